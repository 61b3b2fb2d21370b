/*
 * Fixed URLs for the app feed, the product image folder and the store download page.
 */
package com.framework.infrasestructure;

public class LinkApp {
    public static final String URL_APPS = "http://feed.company.example/home/index/9";
    public static final String URL_APPS_IMAGE = "http://company.example/Content/images/upload/productsale/";
    public static final String LINK_DOWLOAD_APP = "https://play.google.com/store/apps/details?id=com.example.app&hl=en";
}
