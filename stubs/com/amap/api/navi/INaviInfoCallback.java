/*
 * Stand-in for the AMap navigation SDK's INaviInfoCallback: the route page's listener type, which
 * this app passes as null; it has no members here.
 */
package com.amap.api.navi;

public interface INaviInfoCallback {
}
