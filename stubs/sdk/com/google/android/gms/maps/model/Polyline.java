// Stand-in for the Google Maps SDK's Polyline (the Maps SDK needs the Play services app): a line
// kept in its map's list.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> map;
    final List<LatLng> points;
    private Cap endCap;
    private float width;
    private int color;
    private int jointType;

    public Polyline(PolylineOptions options, List<Polyline> map) {
        this.map = map;
        points = options.points;
        map.add(this);
    }

    public void setEndCap(Cap endCap) {
        this.endCap = endCap;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public void remove() {
        map.remove(this);
    }
}
