/*
 * Contains only empty nested marker types with no fields or getters, so an instance carries no
 * data beyond its type.
 */
package com.norvinix.yhg.net.bean;

/**
 * Row types of HomeZhengGaoListAdapter (a home list with categories and a page of items); no code
 * requests this reply or reads its members.
 */
public class HomeLieGaoListBean {

    public static class CategoriesBean {
    }

    public static class PageBean {

        public static class ListBean {
        }
    }
}
