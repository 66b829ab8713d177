package com.braretia.android.ui.pms.bean;

import java.util.List;

public class PmsTuiguangDto {
    private LoginRankingBean loginRanking;
    private List<RankingBean> ranking;

    public LoginRankingBean getLoginRanking() {
        return loginRanking;
    }

    public void setLoginRanking(LoginRankingBean loginRanking) {
        this.loginRanking = loginRanking;
    }

    public List<RankingBean> getRanking() {
        return ranking;
    }

    public void setRanking(List<RankingBean> ranking) {
        this.ranking = ranking;
    }

    public static class LoginRankingBean {
        private String username;
        private String sort;
        private String size;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    public static class RankingBean {
        private String size;
        private String username;
        private String sort;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
