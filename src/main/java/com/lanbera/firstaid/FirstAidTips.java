package com.lanbera.firstaid;

class FirstAidTips {
    String name;
    int photoId;
    int position;



    /**
     * The arguments run name, photo, position, unlike the field order.
     */
    FirstAidTips(String name, int photoId, int position) {

        this.name = name;
        this.position = position;
        this.photoId = photoId;
    }
}
