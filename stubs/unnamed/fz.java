/*
 * Stand-in for the support library's FragmentActivity, renamed by a shrinker to "fz". Its fragment
 * manager g() hands on to the platform FragmentManager: g().a() begins a transaction, a(int, fy)
 * replaces the fragment in a container and b() commits.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;

public class fz extends Activity {

    public Manager g() {
        return new Manager();
    }

    public class Manager {
        /** beginTransaction. */
        public Transaction a() {
            return new Transaction(getFragmentManager().beginTransaction());
        }
    }

    public static class Transaction {
        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        /** replace. */
        public Transaction a(int containerId, fy fragment) {
            transaction.replace(containerId, fragment);
            return this;
        }

        /** commit. */
        public int b() {
            return transaction.commit();
        }
    }
}
