/*
 * Checks integer codes through one shared instance: membership in a list built from 4 and 5,
 * equality to five, a role test and a member level test.
 */
package app.map;

import java.util.ArrayList;

import app.data.ListFactory;

/**
 * 会员相关工具类
 */
public final class MemberHelper {
    public static final MemberHelper INSTANCE = new MemberHelper();
    /**
    * 允许的code
    */
    private static final ArrayList<Integer> allowedCodes = ListFactory.arrayListOf(new Integer[]{4, 5});


    private MemberHelper() {
    }

    /**
     * 判断code是否在允许列表中
     *
     * @param code  待判断的code
     * @return false or true
     */
    public final boolean isAllowed(int code) {
        // contains boxes code to an Integer and compares it with equals against each stored
        // element.
        return allowedCodes.contains(code);
    }

    /**
     * 判断code是否为5
     */
    public final boolean isFive(int code){
        return code == 5;
    }

    /**
     * 判断code是否在允许的角色中
     */
    public final boolean isRole(int code) {
        // Returns exactly what isAllowed returns, so roles and allowed codes are one and the same
        // set.
        return isAllowed(code);
    }

    /**
     * 会员状态为1时是会员
     */
    public static boolean isMember(int level) {
        // Static, unlike the other checks, so it needs no INSTANCE; level 1 is the only value that
        // gives true.
        return level == 1;
    }
}
