package com.belnebex.pipfreame.pipcamera.activity.dataclass;

import java.util.List;

/**
 * One named list of manga entries, filled by Gson by field name. Fields keep their defaults when a
 * key is absent: null for the strings and list, 0 for magsCount. magsCount is stored as given and
 * is not derived from magsArray.
 */
public class mangaData {

    private String listNameEN;
    private String listIcon;
    private int magsCount;
    private List<magsArray> magsArray;

    /**
     * 
     * @return
     *     The listNameEN
     */
    public String getListNameEN() {
        return listNameEN;
    }

    /**
     * 
     * @param listNameEN
     *     The listNameEN
     */
    public void setListNameEN(String listNameEN) {
        this.listNameEN = listNameEN;
    }

    /**
     * 
     * @return
     *     The listIcon
     */
    public String getListIcon() {
        return listIcon;
    }

    /**
     * 
     * @param listIcon
     *     The listIcon
     */
    public void setListIcon(String listIcon) {
        this.listIcon = listIcon;
    }

    /**
     * 
     * @return
     *     The magsCount
     */
    public int getMagsCount() {
        return magsCount;
    }

    /**
     * 
     * @param magsCount
     *     The magsCount
     */
    public void setMagsCount(int magsCount) {
        this.magsCount = magsCount;
    }

    /**
     * 
     * @return
     *     The magsArray
     */
    public List<magsArray> getMagsArray() {
        return magsArray;
    }

    /**
     * 
     * @param magsArray
     *     The magsArray
     */
    public void setMagsArray(List<magsArray> magsArray) {
        this.magsArray = magsArray;
    }

}
