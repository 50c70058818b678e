/*
 * Holds one topic entry's id, title, category name and small image; SpecialData has getters only,
 * so its fields keep their defaults (0 or null) unless something outside this class fills them.
 */
package com.seltano.fsxr.bean;

public class SpecialBean {
    public static class SpecialData {
        private int id;
        private String title;
        private String categoryName;
        private String smallImage;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSmallImage() {
            return smallImage;
        }
    }
}
