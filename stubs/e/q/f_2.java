// Stand-in for outside code that no registry serves.
package e.q;

public class f_2 extends android.app.Application {
}
