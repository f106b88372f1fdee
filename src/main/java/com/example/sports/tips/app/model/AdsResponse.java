package com.example.sports.tips.app.model;

import app.model.AppItem;

import java.util.List;

/**
 * The answer of Ads.php: the app list.
 */
public class AdsResponse {
    public List<AppItem> apps;
}
