/*
 * Shows a questionnaire as a list in which row 0 is a header built only from the first element's
 * explanation text, and every later row is a question. Choice questions (type "1" or "2") parse
 * their option JSON with Gson into a nested QuestionActionAdapter that writes answers into the
 * same question object. Free-text questions (type "3") get an EditText whose text is kept in
 * typedAnswers and copied into the answer content, with a live count out of 200.
 */
package com.selrorex.VKID.AdapterRecyclerView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrorex.VKID.Bean.QuestionBean;
import com.selrorex.VKID.Bean.QuestionnaireOptionScoringBean;
import com.selrorex.VKID.R;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class QuestionAdapter extends RecyclerView.Adapter<CommonViewHolder> {
  protected Context mContext;//上下文
  protected LayoutInflater mInflater;//获取服务
  protected List<QuestionBean.QuestionnaireDetailVOListDTO> mList;//数据源
  private int layoutId;//布局id
  private final Gson gson;//gson
  /**
   * Typed text per question, keyed by object identity rather than equals, so a recycled EditText
   * is refilled with the right question's text.
   */
  private final Map<QuestionBean.QuestionnaireDetailVOListDTO, String> typedAnswers = new IdentityHashMap<>();

  public QuestionAdapter(Context context, List<QuestionBean.QuestionnaireDetailVOListDTO> mList, int layoutId) {
    mContext = context;
    mInflater = LayoutInflater.from(context);
    this.mList = mList;
    this.layoutId = layoutId;
    this.gson = new Gson();
  }

  /**
   * 实现数据绑定
   *
   * @param holder   holder
   * @param o        传递的数据
   * @param position 当前的位置
   */
  public void convert(CommonViewHolder holder, Object o, int position) {
    QuestionBean.QuestionnaireDetailVOListDTO mQuestionnaireDetai = (QuestionBean.QuestionnaireDetailVOListDTO) o;
    TextView index = holder.itemView.findViewById(R.id.index);
    TextView title = holder.itemView.findViewById(R.id.title);
    RecyclerView recycler_action = holder.itemView.findViewById(R.id.recycler_action);
    EditText edit = holder.itemView.findViewById(R.id.edit);
    TextView tv_num = holder.itemView.findViewById(R.id.tv_num);
    // The shown index is the adapter position, which works as a question number because row 0 is
    // the header; for example, the element at position 3 shows "3".
    index.setText(position + "");
    title.setText(mQuestionnaireDetai.getQuestionnaireContent());
    // "1"/"2": choice questions, "3": free-text answer
    if (mQuestionnaireDetai.getQuestionnaireType().equals("1") || mQuestionnaireDetai.getQuestionnaireType().equals("2")) {
      recycler_action.setVisibility(View.VISIBLE);
      edit.setVisibility(View.GONE);
      tv_num.setVisibility(View.GONE);
      LinearLayoutManager manager = new LinearLayoutManager(mContext);
      manager.setOrientation(RecyclerView.VERTICAL);
      // Options are parsed again from the question's JSON string on every bind, giving a new list
      // and a new nested adapter each time.
      List<QuestionnaireOptionScoringBean> questionnaireBeanList = gson.fromJson(mQuestionnaireDetai.getQuestionnaireOptionScoring(),
          new TypeToken<List<QuestionnaireOptionScoringBean>>() {
          }.getType());
      QuestionActionAdapter actionAdapter = new QuestionActionAdapter(mContext, questionnaireBeanList, R.layout.item_question_action, mQuestionnaireDetai.getQuestionnaireType(), mQuestionnaireDetai);
      recycler_action.setLayoutManager(manager);
      recycler_action.setAdapter(actionAdapter);
    } else if (mQuestionnaireDetai.getQuestionnaireType().equals("3")) {
      recycler_action.setVisibility(View.GONE);
      edit.setVisibility(View.VISIBLE);
      tv_num.setVisibility(View.VISIBLE);
      // The watcher from an earlier bind is removed before setText, so refilling the box does not
      // fire it and write into the question that row showed before.
      if (edit.getTag(R.id.edit) instanceof TextWatcher) {
        edit.removeTextChangedListener((TextWatcher) edit.getTag(R.id.edit));
      }
      // With no stored entry the box starts empty; for example, 12 stored characters show
      // "12/200".
      String typed = typedAnswers.get(mQuestionnaireDetai);
      edit.setText(typed != null ? typed : "");
      tv_num.setText(edit.length() + "/" + "200");
      TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          // The text is stored first so a later rebind can restore it; it is then mirrored into
          // the answer content and the counter is refreshed.
          typedAnswers.put(mQuestionnaireDetai, editable.toString());
          if (editable.length() == 0) {
            mQuestionnaireDetai.setAnswerContent("");
          } else {
            mQuestionnaireDetai.setAnswerContent(editable.toString());
          }
          tv_num.setText(editable.length() + "/" + "200");
        }
      };
      edit.addTextChangedListener(watcher);
      edit.setTag(R.id.edit, watcher);
    }
  }

  /**
   * 实现ViewHolder 创建
   */
  @Override
  public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View type 0, used only at position 0, inflates the header layout; every other row uses the
    // constructor's layout.
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_header, parent, false);
      return CommonViewHolder.getCommonViewHolder(parent.getContext(), view);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      return CommonViewHolder.getCommonViewHolder(parent.getContext(), view);
    }
  }

  @Override
  public void onBindViewHolder(CommonViewHolder holder, int position) {
    // Position 0 binds only the explanation, so the first element is never shown as a question.
    if (position == 0) {
      TextView TextView = holder.itemView.findViewById(R.id.questionnaireExplain);
      TextView.setText(
          mList.get(position).getQuestionnaireExplain()
      );
    } else {
      convert(holder, mList.get(position), position);
    }
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows, and the header row counts as one of the list's elements.
    return mList != null ? mList.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    return position == 0 ? 0 : 1;
  }
}
