package com.braretia.android.ui.pms.bean;

public class PmsTuiguangDto {
    private String loginRanking;
    private String ranking;

    public String getLoginRanking() {
        return loginRanking;
    }

    public void setLoginRanking(String loginRanking) {
        this.loginRanking = loginRanking;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public static class LoginRankingBean {
    }

    public static class RankingBean {
    }
}
