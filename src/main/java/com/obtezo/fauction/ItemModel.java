/*
 * Plain data holder that pairs a numeric id with a title.
 */
package com.obtezo.fauction;

public class ItemModel  {
    public long id;
    public String title;
}
