/*
 * Presenter for the chat screen that sends message, upload, paging, category, evaluation and
 * profile requests through UnreadNumApi and CompanyApi and reports results to a
 * ChatResultCallback. Each method builds an RxSubscriber. Most of these show the server message as
 * a toast on error, and where a result is used they call the matching view method on success. Two
 * page counters are kept between calls and advanced by the subscribers: mCurrentPage for chat
 * history and mCurrentPages for wiki replies. Only getInformation and getEmployeeInfo pass their
 * subscriber to addSubscribe.
 */
package com.calravex.presenter;

import android.app.Activity;

import com.calravex.bean.ChatFirstCategory;
import com.calravex.bean.ChatMessageListBean;
import com.calravex.bean.ChatUploadFileBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.SocketInformationBean;
import com.calravex.bean.WikiReplyListBean;
import com.calravex.util.rx.RxSubscriber;

import java.util.List;

import unnamed.ChatResultCallback;
import unnamed.BaseViewPresenter;
import unnamed.CompanyApi;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.UnreadNumApi;

public class ChatPre extends BaseViewPresenter<ChatResultCallback> {
    public ChatPre(Activity activity, ChatResultCallback view) {
        super(activity, view);
    }

    //添加百科问题点击量
    public void addReplyHit(int id) {
        // Both callbacks are empty, so a failure is silent and the view is never notified.
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
            }

            @Override
            public void onNextAction(Object bean) {
            }
        };
        UnreadNumApi.getInstance().addReplyHit(subscriber, id);
    }

    //聊天附件上传接口
    public void chatUploadFile(String fileName, String si, String ft, int fileSize, String FileUuid, boolean repeats, int what, String msgId, String fromUserUid, Integer toUserUid, Integer ppId) {
        // Every parameter except what goes to uploadFile unchanged. what is only passed back,
        // together with msgId, to resultChatUploadFile so the caller can match the result to its
        // message.
        RxSubscriber<ChatUploadFileBean> subscriber = new RxSubscriber<ChatUploadFileBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                LogUtils.e("------文件上传失败-----：" + msg);
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(ChatUploadFileBean bean) {
                LogUtils.e("------文件上传成功-----");
                mView.resultChatUploadFile(bean, what, msgId);
            }
        };
        UnreadNumApi.getInstance().uploadFile(subscriber, fileName, si, ft, fileSize, FileUuid, repeats, msgId, fromUserUid, toUserUid, ppId);
    }

    //加载聊天数据列表
    private int mCurrentPage = 1;//历史页码，默认是第一页

    /**
     * Chat history paging uses mCurrentPage, which starts at 1 and moves forward only after a page
     * arrives. Type 100 resets to page 1 and fetches it. Type 101 fetches the next page, but is
     * ignored while mCurrentPage is still 1, that is, before any first load has succeeded. For
     * example, a reload fetches page 1 and success makes the counter 2, then a load-more fetches
     * page 2 and makes it 3. Each page holds 20 messages.
     */
    public void getChatMessageList(int type, String msgId) {
        // 101: 加载更多，100: 重新加载
        if (type == 101 && mCurrentPage == 1) {
            return;
        }
        if (type == 100) {
            mCurrentPage = 1;//历史页码，默认是第一页
        }
        mView.showLoading();
        RxSubscriber<List<ChatMessageListBean>> subscriber = new RxSubscriber<List<ChatMessageListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<ChatMessageListBean> bean) {
                // The counter moves forward only on success, so after a failed request the next
                // call asks for the same page again.
                mCurrentPage++;
                mView.dismissLoading();
                mView.resultChatMessageList(bean, type);
            }
        };
        // Any type other than 100 or 101 neither resets nor returns early, and fetches the current
        // page.
        UnreadNumApi.getInstance().getChatMessageList(subscriber, mCurrentPage, 20, msgId);
    }

    //获取聊天服务地址
    public void getInformation(String contact) {
        RxSubscriber<SocketInformationBean> subscriber = new RxSubscriber<SocketInformationBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(SocketInformationBean bean) {
                mView.resultInformation(bean);
            }
        };
        UnreadNumApi.getInstance().getInformation(subscriber, contact);
        addSubscribe(subscriber);
    }

    //获取一级分类
    public void getFirstCategory() {
        RxSubscriber<List<ChatFirstCategory>> subscriber = new RxSubscriber<List<ChatFirstCategory>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(List<ChatFirstCategory> bean) {
                mView.resultFirstCategory(bean);
            }
        };
        UnreadNumApi.getInstance().getFirstCategory(subscriber);
    }

    //获取员工基本信息
    public void getEmployeeInfo() {
        RxSubscriber<EmployeeInfoBean> subscriber = new RxSubscriber<EmployeeInfoBean>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(EmployeeInfoBean bean) {
                mView.resultData(bean);
            }
        };
        CompanyApi.getInstance().getEmployeeInfo(subscriber);
        addSubscribe(subscriber);
    }

    //消息已读
    public void updateRead(String sessionId) {
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
            }
        };
        // The success result is ignored, and only an error reaches the user, as a toast.
        UnreadNumApi.getInstance().markRead(subscriber, sessionId);
    }

    //提交服务评价
    public void serviceEvaluation(String sessionId, String value, String content) {
        RxSubscriber<Object> subscriber = new RxSubscriber<Object>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextAction(Object bean) {
                mView.resultServiceEvaluation(bean);
            }
        };
        UnreadNumApi.getInstance().submitServiceEvaluation(subscriber, sessionId, value, content);
    }

    //获取解决方案列表
    private int mCurrentPages = 0;//历史页码，默认是第一页

    /**
     * Uses the same paging scheme as getChatMessageList but starts from zero. mCurrentPages starts
     * at 0, type 100 resets it to 0, type 101 is ignored until a page has arrived, and each
     * success adds one. Five replies are requested per page, filtered by id and query.
     */
    public void getWikiReplyList(int type, String msgId, Integer id, String query) {
        // 101: 加载更多，100: 重新加载
        if (type == 101 && mCurrentPages == 0) {
            return;
        }
        if (type == 100) {
            mCurrentPages = 0;//历史页码，默认是第一页
        }
        mView.showLoading();
        RxSubscriber<List<WikiReplyListBean>> subscriber = new RxSubscriber<List<WikiReplyListBean>>(mActivity) {
            @Override
            public void onErrorAction(int code, String msg) {
                mView.dismissLoading();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onNextActions(List<WikiReplyListBean> bean, String nextToken, int resultCode) {
                mCurrentPages++;
                mView.dismissLoading();
                mView.resultWikiReplyList(bean, type, msgId, query, nextToken, resultCode, id);
            }
        };
        UnreadNumApi.getInstance().getWikiReplyList(subscriber, id, query, mCurrentPages, 5);
    }
}
