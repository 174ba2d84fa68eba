/*
 * Holder with getters only for one road-bead series, whose codes depend on type.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * Road beads of one kind: type 1 单双, 2 大小, 3 龙虎.
 */
public class LuZhuBean {
    private int type;
    private List<Integer> totalArr;// today's count of 1 and of 2
    private List<Integer> roadBeanArr;// 1 or 2 per draw, oldest first

    public int getType() {
        return type;
    }

    public List<Integer> getTotalArr() {
        return totalArr;
    }

    public List<Integer> getRoadBeanArr() {
        return roadBeanArr;
    }
}
