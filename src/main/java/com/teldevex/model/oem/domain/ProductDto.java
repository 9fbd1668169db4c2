package com.teldevex.model.oem.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail, read by the goods release and the product edit screens. The fields carry the names
 * the goods bodies send; images is the comma-joined list of picture urls they send, e.g. "a,b,".
 * attribute 1 is gypsum mortar, any other value dry-mixed mortar; unit 1 is by the car, any other
 * value by the bag; telInquiry 1 means the price is asked by phone.
 */
public class ProductDto {

    private String name;
    private String model;
    private String catId;
    private String catName;
    private int nameId;
    /**
     * An int, so an absent attribute reads as 0 and counts as dry-mixed mortar.
     */
    private int attribute;
    /**
     * Likewise an absent unit reads as 0, which means by the bag.
     */
    private int unit;
    private String basePrices;
    private String pricesMin;
    private String pricesMax;
    private int telInquiry;
    private String prices;
    private String weight;
    private String cover;
    /**
     * Kept as the raw text; getImages splits it on every call.
     */
    private String images;
    private String description;
    private String remark;
    private String materialId;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public int getNameId() {
        return nameId;
    }

    public int getAttribute() {
        return attribute;
    }

    public int getUnit() {
        return unit;
    }

    public String getBasePrices() {
        return basePrices;
    }

    public String getPricesMin() {
        return pricesMin;
    }

    public String getPricesMax() {
        return pricesMax;
    }

    public int getTelInquiry() {
        return telInquiry;
    }

    public String getPrices() {
        return prices;
    }

    public String getWeight() {
        return weight;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public String getMaterialId() {
        return materialId;
    }

    /**
     * The picture urls of images, in order; empty parts, such as the one after a trailing comma,
     * are left out, and a null images gives an empty list.
     */
    public List<String> getImages() {
        // A new list on each call, so adding to or removing from it leaves images unchanged.
        List<String> urls = new ArrayList<>();
        if (images != null) {
            // String.split drops trailing empty parts but keeps leading and inner ones: ",a,,b,"
            // gives "", "a", "", "b", and the isEmpty test below keeps only a and b.
            for (String url : images.split(",")) {
                if (!url.isEmpty()) {
                    urls.add(url);
                }
            }
        }
        return urls;
    }
}
