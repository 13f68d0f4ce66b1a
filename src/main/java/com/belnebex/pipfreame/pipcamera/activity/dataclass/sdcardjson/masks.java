/*
 * Holds one mask of a layout: its image, colour, picture-in-picture flag, blur settings,
 * foreground image and three frames. SdcardJson keeps a list of these, and the library fragment
 * builds the whole tree with Gson from the layout's JSON and stores it in the shared data holder.
 */
package com.belnebex.pipfreame.pipcamera.activity.dataclass.sdcardjson;

public class masks {

    /**
     * Gson fills these fields directly by name, not through the setters, so each field name must
     * match its JSON key; a renamed field silently keeps its default.
     */
    private String maskImageUrl;
    private backgroundColor backgroundColor;
    /**
     * Read from the key isPIP and false when the key is absent; its accessors are isPIP() and
     * setPIP().
     */
    private boolean isPIP;
    /**
     * An int, so an absent key reads as 0 rather than null.
     */
    private int gaussianBlur;
    private String gaussianFilterName;
    private String foregroundImageUrl;
    private backgroundFrame backgroundFrame;
    private innerFrame innerFrame;
    /**
     * Declared as frame, unlike the background and inner frames, which have their own types; Gson
     * builds whatever type each field declares.
     */
    private frame foregroundFrame;

    /**
     * Returns the stored object itself, so changes made through it change this mask; a frame
     * absent from the JSON comes back null.
     */
    public backgroundFrame getBackgroundFrame() {
        return backgroundFrame;
    }

    public void setBackgroundFrame(backgroundFrame backgroundFrame) {
        this.backgroundFrame = backgroundFrame;
    }

    public innerFrame getInnerFrame() {
        return innerFrame;
    }

    public void setInnerFrame(innerFrame innerFrame) {
        this.innerFrame = innerFrame;
    }

    /**
     * 
     * @return
     *     The maskImageUrl
     */
    public String getMaskImageUrl() {
        return maskImageUrl;
    }

    /**
     * 
     * @param maskImageUrl
     *     The maskImageUrl
     */
    public void setMaskImageUrl(String maskImageUrl) {
        this.maskImageUrl = maskImageUrl;
    }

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
     *     The isPIP
     */
    public boolean isPIP() {
        return isPIP;
    }

    /**
     * 
     * @param isPIP
     *     The isPIP
     */
    public void setPIP(boolean isPIP) {
        this.isPIP = isPIP;
    }

    /**
     * 
     * @return
     *     The gaussianBlur
     */
    public int getGaussianBlur() {
        return gaussianBlur;
    }

    /**
     * 
     * @param gaussianBlur
     *     The gaussianBlur
     */
    public void setGaussianBlur(int gaussianBlur) {
        this.gaussianBlur = gaussianBlur;
    }

    /**
     * 
     * @return
     *     The gaussianFilterName
     */
    public String getGaussianFilterName() {
        return gaussianFilterName;
    }

    /**
     * 
     * @param gaussianFilterName
     *     The gaussianFilterName
     */
    public void setGaussianFilterName(String gaussianFilterName) {
        this.gaussianFilterName = gaussianFilterName;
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
     *     The foregroundFrame
     */
    public frame getForegroundFrame() {
        return foregroundFrame;
    }

    /**
     * 
     * @param foregroundFrame
     *     The foregroundFrame
     */
    public void setForegroundFrame(frame foregroundFrame) {
        this.foregroundFrame = foregroundFrame;
    }

}
