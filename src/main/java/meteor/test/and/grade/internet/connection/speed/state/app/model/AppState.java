/*
 * An empty model class with no fields or behavior.
 */
package meteor.test.and.grade.internet.connection.speed.state.app.model;

public class AppState {
}
