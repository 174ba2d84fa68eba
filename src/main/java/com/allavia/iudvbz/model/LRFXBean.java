/*
 * Holds hot, warm and cold number lists for one ball position, with getters only.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * Hot, warm and cold numbers of one ball position.
 */
public class LRFXBean {
    private List<HotBean> hot;
    private List<WarmBean> warm;
    private List<ColdBean> cold;

    public List<HotBean> getHot() {
        return hot;
    }

    public List<WarmBean> getWarm() {
        return warm;
    }

    public List<ColdBean> getCold() {
        return cold;
    }

    /**
     * The three nested classes share one shape, a single num, but are separate types and cannot be
     * mixed in one list.
     */
    public static class HotBean {
        private int num;

        public int getNum() {
            return num;
        }
    }

    public static class WarmBean {
        private int num;

        public int getNum() {
            return num;
        }
    }

    public static class ColdBean {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
