package com.ql.shenbo.Activity.Index.Model;

import java.util.List;

/**
 * 职位列表：one page of jobs under postlist, with the number of the last page.
 */
public class IndexModel {

    /**
     * Null when the reply has no postlist object, since Gson leaves absent fields unset.
     */
    private PostlistBean postlist;

    public PostlistBean getPostlist() {
        return postlist;
    }

    public static class PostlistBean {
        /**
         * 1-based number of the last page; at least 1, also for an empty list.
         */
        private int last_page;
        /**
         * Null when the page object has no data field. Otherwise it holds only this page's jobs.
         */
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * A plain int, so a reply without an id reads as 0.
             */
            private int id;
            private String title;
            private String pay;
            private String city;
            private String company;
            private String industry;
            /**
             * Hot tag text; empty when the job is not hot.
             */
            private String hot;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPay() {
                return pay;
            }

            public String getCity() {
                return city;
            }

            public String getCompany() {
                return company;
            }

            public String getIndustry() {
                return industry;
            }

            public String getHot() {
                return hot;
            }
        }
    }
}
