package com.calravex.presenter;

import android.app.Activity;

import unnamed.ExamPaperNoAnswerDetailView;
import unnamed.BasePresenter2;

/**
 * Holds only the activity and the view. It issues no requests of its own.
 */
public class ExamPaperNoAnswerDetailPre extends BasePresenter2<ExamPaperNoAnswerDetailView> {
    public ExamPaperNoAnswerDetailPre(Activity activity,ExamPaperNoAnswerDetailView view) {
            super(activity,view);
        }
}
