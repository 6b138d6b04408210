package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for android-maps-utils' GridBasedAlgorithm: items falling in the same 100-pixel cell of
 * the Web Mercator world at the zoom form one cluster, placed at their mean position.
 */
public class GridBasedAlgorithm<T extends ClusterItem> {
    private static final int GRID_SIZE = 100;
    private final Set<T> items = new LinkedHashSet<>();

    public void addItems(Collection<T> added) {
        items.addAll(added);
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    public Set<? extends Cluster<T>> getClusters(float zoom) {
        double world = 256 * Math.pow(2, zoom);
        Map<Long, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
            long col = (long) ((p.longitude + 180) / 360 * world / GRID_SIZE);
            long row = (long) ((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world / GRID_SIZE);
            cells.computeIfAbsent(row * 1_000_000_007L + col, k -> new ArrayList<>()).add(item);
        }
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        for (List<T> cell : cells.values()) {
            double lat = 0, lng = 0;
            for (T item : cell) {
                lat += item.getPosition().latitude / cell.size();
                lng += item.getPosition().longitude / cell.size();
            }
            // Each cluster sits at the mean position of its items, whereas android-maps-utils puts
            // it at the centre of its grid cell.
            LatLng position = new LatLng(lat, lng);
            clusters.add(new Cluster<T>() {
                @Override
                public LatLng getPosition() {
                    return position;
                }

                @Override
                public Collection<T> getItems() {
                    return cell;
                }

                @Override
                public int getSize() {
                    return cell.size();
                }
            });
        }
        return clusters;
    }
}
