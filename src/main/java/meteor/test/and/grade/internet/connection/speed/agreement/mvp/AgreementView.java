/*
 * Marker interface for the agreement screen's view; it declares no methods.
 */
package meteor.test.and.grade.internet.connection.speed.agreement.mvp;

public interface AgreementView {
}
