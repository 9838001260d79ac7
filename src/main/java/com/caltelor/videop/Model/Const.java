/*
 * Static mutable state: crossPlatformData backs the app grids in ActivitySkip and ActivityThanks.
 */
package com.caltelor.videop.Model;

import java.util.ArrayList;
import java.util.List;

public class Const {
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static String yes_no = "off";
}
