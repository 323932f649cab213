/*
 * Holds one server reply as plain fields that are read through getters, and nothing in this code
 * sets them. Callers check getStatus first: BaseActivity.sendClaim reads the wallet and message as
 * a success only after status 201. An int field the reply leaves out reads 0, and an object field
 * it leaves out reads null.
 */
package com.depo.escapbdym.callback;

// A reply of the server: status 201 is success, otherwise message says what went wrong.
public final class ApiResponse {
    /**
     * The account as the server describes it. It has only getters, so callers can read it but
     * never change it.
     */
    public static final class User {
        private String id, email, name, country, deviceId, referredBy, referCode, tokenKey, wallet;

        public String getId() { return id; }
        public String getEmail() { return email; }
        public String getName() { return name; }
        public String getCountry() { return country; }
        public String getDeviceId() { return deviceId; }
        public String getReferredBy() { return referredBy; }
        public String getReferCode() { return referCode; }
        public String getTokenKey() { return tokenKey; }
        public String getWallet() { return wallet; }
    }

    private int status, limit, used, reward, questionCount, wrongCount, score;
    private String message, token, wallet;
    private User user;

    /**
     * Compared with 201 by callers, so an unset status reads 0 and counts as a failure.
     */
    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public String getToken() { return token; }
    public String getWallet() { return wallet; }
    public int getLimit() { return limit; }
    public int getUsed() { return used; }
    public int getReward() { return reward; }
    public int getQuestionCount() { return questionCount; }
    public int getWrongCount() { return wrongCount; }
    public int getScore() { return score; }
    public User getUser() { return user; }
}
