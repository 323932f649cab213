/*
 * Read-only holder of the server's configuration reply: a status, a message and a notice, plus a
 * list of Data entries. Each entry carries coin amounts, links, share text, and update and popup
 * settings. The coin, bonus and withdraw amounts arrive as strings, so any caller that needs
 * numbers must parse them itself. A boolean the reply leaves out reads false, and versionCode
 * reads 0.
 */
package com.depo.escapbdym.callback;

import java.util.List;

// The app's settings from the server.
public final class ConfigResponse {
    /**
     * One configuration entry. Because data is a list, a caller has to choose an element.
     */
    public static final class Data {
        private String currency, appUrl, scratchCoins, spinCoins, videoCoins, gameCoins, quizCoins, telegramLink,
                privacyPolicy, taskCoins, dailyBonus, referBonus, minWithdraw, shareText, adConfig, popupType, updateUrl;
        private boolean popupEnabled, cancelable;
        private int versionCode;

        public String getCurrency() { return currency; }
        public String getAppUrl() { return appUrl; }
        public String getScratchCoins() { return scratchCoins; }
        public String getSpinCoins() { return spinCoins; }
        public String getVideoCoins() { return videoCoins; }
        public String getGameCoins() { return gameCoins; }
        public String getQuizCoins() { return quizCoins; }
        public String getTelegramLink() { return telegramLink; }
        public String getPrivacyPolicy() { return privacyPolicy; }
        public String getTaskCoins() { return taskCoins; }
        public String getDailyBonus() { return dailyBonus; }
        public String getReferBonus() { return referBonus; }
        public String getMinWithdraw() { return minWithdraw; }
        public String getShareText() { return shareText; }
        public String getAdConfig() { return adConfig; }
        public boolean isPopupEnabled() { return popupEnabled; }
        public String getPopupType() { return popupType; }
        public int getVersionCode() { return versionCode; }
        public String getUpdateUrl() { return updateUrl; }
        public boolean isCancelable() { return cancelable; }
    }

    private int status;
    private String message, notice;
    /**
     * Null when the reply has no data field. A caller that reads an element must handle a null or
     * empty list.
     */
    private List<Data> data;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public String getNotice() { return notice; }
    public List<Data> getData() { return data; }
}
