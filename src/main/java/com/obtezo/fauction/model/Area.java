/*
 * Nested province, city and area beans, each with an id and a name; a province holds its cities
 * and a city holds its areas, and Common stores one of each as the user's selection.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** assets/area.json 中的省、市、区 */
public class Area {
    /**
     * Null until it is filled; the getters return the stored lists directly, not copies.
     */
    private ProvinceBean province;

    public ProvinceBean getProvince() {
        return province;
    }

    public static class ProvinceBean {
        private String id;
        private String name;
        private List<CityBean> city;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            private String id;
            private String name;
            private List<AreaBean> area;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public static class AreaBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
