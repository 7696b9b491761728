package com.melritor.bean.invited_data;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user unlocked with gems (the invite count), kept as JSON in the user row: head
 * pictures by name, jigsaws, packages and vip packages by path.
 */
public class UserInvitedUnlock {
    public List<String> heads = new ArrayList<>();
    public List<String> jigsaws = new ArrayList<>();
    public List<String> buyPackages = new ArrayList<>();
    public List<String> buyVipPackages = new ArrayList<>();

    private static boolean containsPath(List<String> unlocked, String path) {
        if (unlocked == null || path == null) return false;
        for (String item : unlocked) {
            if (path.contains(item)) return true;
        }
        return false;
    }

    public boolean isHeadUnlock(String headName) {
        return heads != null && heads.contains(headName);
    }

    public boolean isJigsawPathUnlock(String jigsawPath) {
        return containsPath(jigsaws, jigsawPath);
    }

    public boolean isPackageUnlock(String packagePath) {
        return containsPath(buyPackages, packagePath);
    }

    public boolean isVipPackageUnlock(String packagePath) {
        return containsPath(buyVipPackages, packagePath);
    }
}
