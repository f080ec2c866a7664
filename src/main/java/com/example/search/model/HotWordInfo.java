/*
 * Holds a single hot word's name as a public field.
 */
package com.example.search.model;

public class HotWordInfo {
    public String name;
}
