/*
 * Only ties an ExamPaperNoAnswerDetailView and its activity to the base presenter, and it issues
 * no requests of its own.
 */
package com.calravex.presenter;

import android.app.Activity;

import unnamed.ExamPaperNoAnswerDetailView;
import unnamed.BaseViewPresenter;

public class ExamPaperNoAnswerDetailPre extends BaseViewPresenter<ExamPaperNoAnswerDetailView> {
    public ExamPaperNoAnswerDetailPre(Activity activity,ExamPaperNoAnswerDetailView view) {
            super(activity,view);
        }
}
