/*
 * Full names of two custom permissions, each prefixed with this app's package name.
 */
package net.valvivex.sgz15.wdj;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String MMOAUTH_CALLBACK="net.valvivex.sgz15.wdj.permission.MMOAUTH_CALLBACK";
        public static final java.lang.String MM_MESSAGE="net.valvivex.sgz15.wdj.permission.MM_MESSAGE";
    }
}
