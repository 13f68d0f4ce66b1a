/*
 * Groups the library's lists into magazine and manga sets; the library fragment reads both through
 * the shared data holder and numbers magazine lists first, manga lists after.
 */
package com.belnebex.pipfreame.pipcamera.activity.dataclass;

import java.util.List;

public class Data {

    /**
     * Null until set; getters return the stored list itself, not a copy.
     */
    private List<magazineData> magazineData;
    private List<mangaData> mangaData;

    /**
     * 
     * @return
     *     The magazineData
     */
    public List<magazineData> getMagazineData() {
        return magazineData;
    }

    /**
     * 
     * @param magazineData
     *     The magazineData
     */
    public void setMagazineData(List<magazineData> magazineData) {
        this.magazineData = magazineData;
    }

    /**
     * 
     * @return
     *     The mangaData
     */
    public List<mangaData> getMangaData() {
        return mangaData;
    }

    /**
     * 
     * @param mangaData
     *     The mangaData
     */
    public void setMangaData(List<mangaData> mangaData) {
        this.mangaData = mangaData;
    }

}
