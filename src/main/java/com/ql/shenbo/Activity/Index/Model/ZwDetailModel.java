package com.ql.shenbo.Activity.Index.Model;

/**
 * 职位详情：the job's fields sit beside error and msg; error "0" means found.
 */
public class ZwDetailModel {

    /**
     * Compared as the string "0" by ZwDetailPresenter. Any other value, or null, counts as a
     * refusal.
     */
    private String error;
    private String msg;
    private String title;
    private String pay;
    private String industry;
    private String hot;
    /**
     * Job description as HTML.
     */
    private String content;
    private String contact;
    /**
     * Null when the reply has no company object.
     */
    private CompanyBean company;

    /**
     * Exposed under the errcode name, the same name BaseModel uses, so callers check both kinds of
     * reply the same way.
     */
    public String getErrcode() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public String getPay() {
        return pay;
    }

    public String getIndustry() {
        return industry;
    }

    public String getHot() {
        return hot;
    }

    public String getContent() {
        return content;
    }

    public String getContact() {
        return contact;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public static class CompanyBean {
        private String company_name;
        /**
         * Company introduction as HTML.
         */
        private String introduction;

        public String getCompany_name() {
            return company_name;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
