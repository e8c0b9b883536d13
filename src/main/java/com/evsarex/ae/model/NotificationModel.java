/*
 * Carries one notification as seven raw strings fixed in the constructor; getters expose the
 * title, text, image and date-time, while the id, read flag and url code are stored without a
 * getter.
 */
package com.evsarex.ae.model;

/**
 * Holds one notification row as raw strings, in the order NotificationActivity reads them.
 */
public class NotificationModel {

    String message_id, message_title, message_text, message_image, message_read,
            message_url_code, message_datetime;

    /**
     * Every argument is a String, so callers must pass them in exactly this order; swapped values
     * compile without error.
     */
    public NotificationModel(String message_id, String message_title, String message_text,
                             String message_image, String message_read, String message_url_code,
                             String message_datetime) {
        this.message_id = message_id;
        this.message_title = message_title;
        this.message_text = message_text;
        this.message_image = message_image;
        this.message_read = message_read;
        this.message_url_code = message_url_code;
        this.message_datetime = message_datetime;
    }

    public String getTitle() {
        return message_title;
    }

    public String getDescription() {
        return message_text;
    }

    public String getImage() {
        return message_image;
    }

    /**
     * Raw server time; GlobalMethods.getTime or getCalculatedDateTime can turn it into display
     * form.
     */
    public String getCreated_at() {
        return message_datetime;
    }
}
