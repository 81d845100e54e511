/*
 * Mutable holder for an int field and a list of RecommendsEntity, with getters and setters named
 * after the underscored fields; the list stays null until set.
 */
package com.cytabex.browser.model;

import java.util.List;

public class RecommendEntity {

    private int veve_tiles;
    private List<RecommendsEntity> top_sites;

    public List<RecommendsEntity> getTop_sites() {
        return top_sites;
    }

    public int getVeve_tiles() {
        return veve_tiles;
    }

    public void setTop_sites(List<RecommendsEntity> top_sites) {
        this.top_sites = top_sites;
    }

    public void setVeve_tiles(int veve_tiles) {
        this.veve_tiles = veve_tiles;
    }
}
