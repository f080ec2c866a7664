/*
 * Subclass that fixes TypeReference's type argument to ArrayList of App, kept in the class
 * signature.
 */
package com.jallevia.launcher.hide;

import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

import unnamed.TypeReference;

class AppListTypeToken extends TypeReference<ArrayList<App>> {
    public AppListTypeToken() {
    }
}
