/*
 * Wraps the scores of a rank reply in a nested Data object that holds the 2048 and bird scores.
 */
package com.jalmemex.newsubway.net.model;

/**
 * 游戏排名应答
 */
public final class GameRankResponse {
    /**
     * Null until setData is called, so a call such as getData().getScore2048() must check it
     * first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static final class Data {
        private int score2048;
        private int scoreBird;

        public int getScore2048() {
            return score2048;
        }

        public void setScore2048(int score2048) {
            this.score2048 = score2048;
        }

        public int getScoreBird() {
            return scoreBird;
        }

        public void setScoreBird(int scoreBird) {
            this.scoreBird = scoreBird;
        }
    }
}
