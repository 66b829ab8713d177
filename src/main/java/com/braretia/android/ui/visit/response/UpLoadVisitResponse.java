/*
 * Groups five lists, one each for order items, project data, records, attachments and orders, all
 * using the same VisitResponse element type. The class only stores and returns them, and each list
 * is null until its setter runs.
 */
package com.braretia.android.ui.visit.response;

import java.util.List;

public class UpLoadVisitResponse {
    /**
     * Because every list has the same element type, a caller can walk all five with one routine;
     * field, getter and setter names all keep the underscore form.
     */
    private List<VisitResponse> visit_order_item;
    private List<VisitResponse> visit_project_data;
    private List<VisitResponse> visit_record;
    private List<VisitResponse> visit_attachment;
    private List<VisitResponse> visit_order;

    public List<VisitResponse> getVisit_order_item() {
        return visit_order_item;
    }

    public void setVisit_order_item(List<VisitResponse> visit_order_item) {
        this.visit_order_item = visit_order_item;
    }

    public List<VisitResponse> getVisit_project_data() {
        return visit_project_data;
    }

    public void setVisit_project_data(List<VisitResponse> visit_project_data) {
        this.visit_project_data = visit_project_data;
    }

    public List<VisitResponse> getVisit_record() {
        return visit_record;
    }

    public void setVisit_record(List<VisitResponse> visit_record) {
        this.visit_record = visit_record;
    }

    public List<VisitResponse> getVisit_attachment() {
        return visit_attachment;
    }

    public void setVisit_attachment(List<VisitResponse> visit_attachment) {
        this.visit_attachment = visit_attachment;
    }

    public List<VisitResponse> getVisit_order() {
        return visit_order;
    }

    public void setVisit_order(List<VisitResponse> visit_order) {
        this.visit_order = visit_order;
    }

}
