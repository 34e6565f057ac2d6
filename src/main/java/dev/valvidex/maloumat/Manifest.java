/*
 * Holds one constant, the app-scoped C2D_MESSAGE permission name string.
 */
package dev.valvidex.maloumat;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="dev.valvidex.maloumat.permission.C2D_MESSAGE";
    }
}
