/*
 * One page of articles, each with a title, summary, logo file and link. The nested DataListBean is
 * a separate type from model.DataListBean.
 */
package com.allavia.iudvbz.model;

import java.util.List;

/**
 * A page of articles.
 */
public class SkillBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String title;
        private String summary;
        private String logoFile;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getLogoFile() {
            return logoFile;
        }

        public String getUrl() {
            return url;
        }
    }
}
