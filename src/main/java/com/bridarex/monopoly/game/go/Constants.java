/*
 * Names shared by the whole game: the local files that hold the saved games and the links that
 * the launchers open for rating and for the privacy policy.
 */
package com.bridarex.monopoly.game.go;

public class Constants {
    public static final String robotDataJson = "robotData.json";
    public static final String localDataJson = "localData.json";
    public static final String rateURL = "https://play.google.com/store/apps/details?id=com.bridarex.monopoly.game.go";
    public static final String privacyURL = "https://www.example.com/privacy";
}
