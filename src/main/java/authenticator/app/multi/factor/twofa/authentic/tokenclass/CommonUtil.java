/*
 * Null-safe equality helper: two nulls count as equal, otherwise the first argument's equals
 * decides.
 */
package authenticator.app.multi.factor.twofa.authentic.tokenclass;

public final class CommonUtil {

    /**
     * Null-safe equality check.
     */
    public static boolean equals(Object o1, Object o2) {
        return (o1 == null && o2 == null) || (o1 != null && o1.equals(o2));
    }

    private CommonUtil() {}
}
