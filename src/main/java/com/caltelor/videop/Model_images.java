/*
 * Plain bean with getters, setters and no checks: both fields stay null until set, and
 * getAl_imagepath hands out the stored list itself, so GridViewAdapter reads the very list the
 * setter received.
 */
package com.caltelor.videop;

import java.util.ArrayList;

/**
 * One media bucket: its display name and the paths of its videos.
 */
public class Model_images {
    private String str_folder;
    private ArrayList<String> al_imagepath;

    public String getStr_folder() {
        return str_folder;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public ArrayList<String> getAl_imagepath() {
        return al_imagepath;
    }

    public void setAl_imagepath(ArrayList<String> al_imagepath) {
        this.al_imagepath = al_imagepath;
    }
}
