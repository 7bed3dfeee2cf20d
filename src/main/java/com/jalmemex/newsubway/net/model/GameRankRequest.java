/*
 * Carries a request type and two game scores, one for the bird game and one for 2048, each with a
 * getter and a setter.
 */
package com.jalmemex.newsubway.net.model;

/**
 * 游戏排名请求
 */
public final class GameRankRequest {
    private String requestType;
    /**
     * An int score that is never set goes out as 0.
     */
    private int scoreBird;
    private int score2048;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public int getScoreBird() {
        return scoreBird;
    }

    public void setScoreBird(int scoreBird) {
        this.scoreBird = scoreBird;
    }

    public int getScore2048() {
        return score2048;
    }

    public void setScore2048(int score2048) {
        this.score2048 = score2048;
    }
}
