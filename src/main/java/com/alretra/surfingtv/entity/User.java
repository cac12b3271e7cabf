/*
 * The signed-in user's profile, stored whole as JSON by TVApplication. cellphone has no setter,
 * unlike the editable fields.
 */
package com.alretra.surfingtv.entity;

/**
 * 用户. gender: 1 男, 2 女. A blank User (all fields unset) stands for nobody signed in.
 */
public class User {
    private String nickname;
    private String cellphone;
    private String photo;
    /**
     * In a blank User this is 0, the int default, which is neither of the two defined values.
     */
    private int gender;
    /**
     * Also 0 in a blank User.
     */
    private int age;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
