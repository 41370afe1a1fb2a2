/*
 * Holds one card's display name, image resource id and position, each set once by the constructor.
 */
package com.lanbera.firstaid;

class FirstAidTips {
    String name;
    int photoId;
    int position;



    FirstAidTips(String name, int photoId, int position) {

        this.name = name;
        this.position = position;
        this.photoId = photoId;
    }
}
