package com.melritor.bean;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The user's settings that travel with the backup, kept as JSON in the user row: the server's
 * user version, the install state of the partner games and the unlocked sections.
 */
public class UserConfigProperty {
    public int userVersion;
    public int findDifferenceInstallStatus;
    public int jigsawTilesInstallStatus;
    public boolean unlockTown;
    public boolean unlockCommunity;

    public static UserConfigProperty getEmptyUserConfigProperty() {
        return new UserConfigProperty();
    }

    /* null when it cannot be written */
    public static String getUserConfigPropertyString(UserConfigProperty property) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return objectMapper.writeValueAsString(property);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /* the column value of a new user */
    public static String getUserConfigPropertyStringWithCode() {
        return getUserConfigPropertyString(getEmptyUserConfigProperty());
    }
}
