/*
 * Holds proxy connection settings: URL, port, user name and password. The accessors carry an m
 * prefix that the fields lack.
 */
package com.selnenia.dario.model;

public class Proxy {
    private String url;
    private String userName;
    private String password;
    /**
     * An int, so it reads 0 until setmPort is called; nothing here checks its range.
     */
    private int port;

    public String getmURL() {
        return url;
    }

    public void setmURL(String mURL) {
        url = mURL;
    }

    public String getmUserName() {
        return userName;
    }

    public void setmUserName(String mUserName) {
        userName = mUserName;
    }

    public String getmPassword() {
        return password;
    }

    public void setmPassword(String mPassword) {
        password = mPassword;
    }

    public int getmPort() {
        return port;
    }

    public void setmPort(int mPort) {
        port = mPort;
    }

}
