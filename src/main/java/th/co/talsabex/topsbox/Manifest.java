package th.co.talsabex.topsbox;

public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, namespaced under the application package th.co.talsabex.topsbox.
     */
    public static final String C2D_MESSAGE = "th.co.talsabex.topsbox.permission.C2D_MESSAGE";
  }
}
