/*
 * Collects profile edits through one setter per field; with no argument constructor, a caller sets
 * only the fields that changed.
 */
package com.alretra.surfingtv.http.request;

/**
 * 修改资料. gender: 1 男, 2 女.
 */
public class UpdateProfileRequest {
    /**
     * Unset String fields stay null and BeanMapHelper drops them, but unset gender and age stay 0
     * and still appear as "0".
     */
    private String nickname;
    private int gender;
    private int age;
    private String photo;
    private String email;
    private String name;
    private String tel;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
