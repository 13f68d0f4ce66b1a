package com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson;

import java.util.List;

/**
 * Layout description parsed by Gson from the JSON read back after a bundle is unpacked; the
 * fragment stores it in second_DataHolder. Field names are the JSON keys, so renaming one breaks
 * parsing.
 */
public class SdcardJson {

    /**
     * Null when the key is absent.
     */
    private backgroundColor backgroundColor;
    private String backgroundImageUrl;
    private String foregroundImageUrl;
    /**
     * Plain ints with no range check here; 0 when the key is absent.
     */
    private int width;
    private int height;
    /**
     * masks and decorates stay null when their keys are absent, so code that iterates them has to
     * check first.
     */
    private List<masks> masks;
    private List<decorates> decorates;
    /**
     * Passed to the image picker as the "image" extra; 0 when the key is absent.
     */
    private int imageCount;
    /**
     * Null when the key is absent.
     */
    private String iconurl;

    /**
     * 
     * @return
     *     The backgroundColor
     */
    public backgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 
     * @param backgroundColor
     *     The backgroundColor
     */
    public void setBackgroundColor(backgroundColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * 
     * @return
     *     The backgroundImageUrl
     */
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /**
     * 
     * @param backgroundImageUrl
     *     The backgroundImageUrl
     */
    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    /**
     * 
     * @return
     *     The foregroundImageUrl
     */
    public String getForegroundImageUrl() {
        return foregroundImageUrl;
    }

    /**
     * 
     * @param foregroundImageUrl
     *     The foregroundImageUrl
     */
    public void setForegroundImageUrl(String foregroundImageUrl) {
        this.foregroundImageUrl = foregroundImageUrl;
    }

    /**
     * 
     * @return
     *     The width
     */
    public int getWidth() {
        return width;
    }

    /**
     * 
     * @param width
     *     The width
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 
     * @return
     *     The height
     */
    public int getHeight() {
        return height;
    }

    /**
     * 
     * @param height
     *     The height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 
     * @return
     *     The masks
     */
    public List<masks> getMasks() {
        return masks;
    }

    /**
     * 
     * @param masks
     *     The masks
     */
    public void setMasks(List<masks> masks) {
        this.masks = masks;
    }

    /**
     * 
     * @return
     *     The decorates
     */
    public List<decorates> getDecorates() {
        return decorates;
    }

    /**
     * 
     * @param decorates
     *     The decorates
     */
    public void setDecorates(List<decorates> decorates) {
        this.decorates = decorates;
    }

    /**
     * 
     * @return
     *     The imageCount
     */
    public int getImageCount() {
        return imageCount;
    }

    /**
     * 
     * @param imageCount
     *     The imageCount
     */
    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * 
     * @return
     *     The iconurl
     */
    public String getIconurl() {
        return iconurl;
    }

    /**
     * 
     * @param iconurl
     *     The iconurl
     */
    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

}
