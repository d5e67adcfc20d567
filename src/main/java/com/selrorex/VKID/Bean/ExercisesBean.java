/*
 * Holds the state of one exercise question as it moves through display, answering and review. That
 * state covers its content pieces, its cached answers for scored, gap-filling and comprehensive
 * questions, the ids that link it to homework and answer records, and several mode flags. Every
 * member is a plain field with a getter and a setter, so nothing is checked and any caller can
 * change any value in any order. Some fields start at non-zero defaults: -1 for
 * titleTypeCombination and answerScore, 1 for cont, empty strings for questionId and
 * answerContent, and true for doHomework. The class is Serializable, so a whole instance can be
 * written out and restored.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.List;

public class ExercisesBean implements Serializable {

	/**
	 * Fixed at 1, so serialized instances still load after compatible changes. Change it if a
	 * field change makes older serialized data incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Exposed through getContentList and setContentList, not through accessors named after the
	 * field.
	 */
	private List<ExercisesContentBean> titleContentList;// 题目内容list

	private List<ExercisesAnswerBean> answerList;// 作答答案缓存(计算评分类)

	/**
	 * Exposed through getGapFillingBean and setGapFillingBean, which take and return the whole
	 * list despite the singular name. This list is not printed by toString.
	 */
	private List<ExercisesBeanGapFillingBean> mGapFillingList;// 作答答案缓存（填空类）

	/**
	 * Starts at -1, so a bean whose group type was never set reads -1 rather than 0.
	 */
	private int titleTypeCombination = -1;//题组类型

	private ComprehensiveQuestionBean mComprehensiveQuestionBean;// 作答答案缓存（综合题）

	private int partNumber;// 题号

	private String filesDirPath;//当前录音的文件夹路径

	/**
	 * Starts as an empty string rather than null, so string calls on it work before an id is set.
	 */
	private String questionId = "";//当前题目所属id

	private String jobAnswerDetailId;//答案内部id

	private String answerId ;//答案id

	private String titleName;// 题目名称

	private String titleContent;// 题目内容

	private String answer;// 答案

	private int titleType;// 题目类型

	/**
	 * Starts at -1, so a score that was never set can be told apart from a real score of 0.
	 */
	private int answerScore = -1;//答案得分

	/**
	 * Starts at 1 rather than 0, and toString leaves it out.
	 */
	private int cont = 1;//计数器

	private int page;//网络请求的页数

	/**
	 * Starts empty rather than null, so a length or equality check works before any answer is
	 * recorded.
	 */
	private String answerContent = "";//答案内容

	/**
	 * Boxed Long that is null until set. Unboxing it into a long before it is set throws
	 * NullPointerException.
	 */
	private Long answerStartTimeStamp;//答题开始时间

	/**
	 * Defaults to true, so a new bean is in answering mode unless it is set to false for review.
	 */
	private boolean doHomework = true;//题目是回看还是在做功课

	private boolean isFinish = false;//题目是否做题完成

	private boolean isShowAnswer = false;//是否显示答案

	private boolean isAnExam = false;//是否为测试题

	private boolean test = false;

	private boolean isAgain = false;//是否补考

	private boolean isMyError = false;//是否为错题本

	private String partCode;//模块code

	private String titleUnit;

	private String titleId;//题目id

	private String titleCourseId;//题目课程id

	private String titleClassTime;

	private String questionDimensions;//题目评估维度

	private String questionDimensionsName;//题目评估维度名称

	private String questionDimensionsRate;//题目评估维度占比

	/**
	 * Boxed Integer that stays null until set, unlike the int score fields.
	 */
	private Integer rankSurpassRate;//超越率

	public ComprehensiveQuestionBean getComprehensiveQuestionBean() {
		return mComprehensiveQuestionBean;
	}

	/**
	 * Reads the final JSON answer field declared just below these accessors. It is null until set
	 * and is not part of toString.
	 */
	public String getAnswerContentResult() {
		return answerContentResult;
	}

	public void setAnswerContentResult(String answerContentResult) {
		this.answerContentResult = answerContentResult;
	}

	//最终输出的JSON题目答案
	private String answerContentResult;

	public void setComprehensiveQuestionBean(ComprehensiveQuestionBean mComprehensiveQuestionBean) {
		this.mComprehensiveQuestionBean = mComprehensiveQuestionBean;
	}

	public boolean isTest() {
		return test;
	}

	public void setTest(boolean test) {
		this.test = test;
	}

	public Integer getRankSurpassRate() {
		return rankSurpassRate;
	}

	public void setRankSurpassRate(Integer rankSurpassRate) {
		this.rankSurpassRate = rankSurpassRate;
	}

	public boolean isMyError() {
		return isMyError;
	}

	public void setMyError(boolean myError) {
		isMyError = myError;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getAnswerId() {
		return answerId;
	}

	public void setAnswerId(String answerId) {
		this.answerId = answerId;
	}

	public int getTitleType() {
		return titleType;
	}

	public void setTitleType(int titleType) {
		this.titleType = titleType;
	}

	public String getPartCode() {
		return partCode;
	}

	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	public String getTitleUnit() {
		return titleUnit;
	}

	public void setTitleUnit(String titleUnit) {
		this.titleUnit = titleUnit;
	}

	public String getTitleId() {
		return titleId;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public String getTitleCourseId() {
		return titleCourseId;
	}

	public void setTitleCourseId(String titleCourseId) {
		this.titleCourseId = titleCourseId;
	}

	public String getTitleClassTime() {
		return titleClassTime;
	}

	public void setTitleClassTime(String titleClassTime) {
		this.titleClassTime = titleClassTime;
	}

	public int getTitleTypeCombination() {
		return titleTypeCombination;
	}

	public void setTitleTypeCombination(int titleTypeCombination) {
		this.titleTypeCombination = titleTypeCombination;
	}

	public int getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(int partNumber) {
		this.partNumber = partNumber;
	}

	public String getTitleContent() {
		return titleContent;
	}

	public void setTitleContent(String titleContent) {
		this.titleContent = titleContent;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getJobAnswerDetailId() {
		return jobAnswerDetailId;
	}

	public void setJobAnswerDetailId(String jobAnswerDetailId) {
		this.jobAnswerDetailId = jobAnswerDetailId;
	}

	public List<ExercisesContentBean> getContentList() {
		return titleContentList;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes to that list show up in this
	 * bean. A null list is accepted.
	 */
	public void setContentList(List<ExercisesContentBean> titleContentList) {
		this.titleContentList = titleContentList;
	}

	/**
	 * Returns the live list, not a copy, so edits by the caller change this bean's answer cache.
	 */
	public List<ExercisesAnswerBean> getAnswerList() {
		return answerList;
	}

	public void setAnswerList(List<ExercisesAnswerBean> answerList) {
		this.answerList = answerList;
	}

	public boolean isDoHomework() {
		return doHomework;
	}

	public void setDoHomework(boolean doHomework) {
		this.doHomework = doHomework;
	}

	public boolean isFinish() {
		return isFinish;
	}

	public void setFinish(boolean finish) {
		isFinish = finish;
	}

	public int getAnswerScore() {
		return answerScore;
	}

	public void setAnswerScore(int answerScore) {
		this.answerScore = answerScore;
	}

	public boolean isAnExam() {
		return isAnExam;
	}

	public void setAnExam(boolean anExam) {
		isAnExam = anExam;
	}

	public boolean isAgain() {
		return isAgain;
	}

	public void setAgain(boolean again) {
		this.isAgain = again;
	}

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}

	public int getCont() {
		return cont;
	}

	public void setCont(int cont) {
		this.cont = cont;
	}

	public Long getAnswerStartTimeStamp() {
		return answerStartTimeStamp;
	}

	public void setAnswerStartTimeStamp(Long answerStartTimeStamp) {
		this.answerStartTimeStamp = answerStartTimeStamp;
	}

	public List<ExercisesBeanGapFillingBean> getGapFillingBean() {
		return mGapFillingList;
	}

	/**
	 * Like setContentList, this keeps the given reference, so this bean and the caller share one
	 * list.
	 */
	public void setGapFillingBean(List<ExercisesBeanGapFillingBean> mGapFillingList) {
		this.mGapFillingList = mGapFillingList;
	}

	public String getFilesDirPath() {
		return filesDirPath;
	}

	public void setFilesDirPath(String filesDirPath) {
		this.filesDirPath = filesDirPath;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public boolean isShowAnswer() {
		return isShowAnswer;
	}

	public void setShowAnswer(boolean showAnswer) {
		isShowAnswer = showAnswer;
	}

	public String getQuestionDimensions() {
		return questionDimensions;
	}

	public void setQuestionDimensions(String questionDimensions) {
		this.questionDimensions = questionDimensions;
	}

	public String getQuestionDimensionsName() {
		return questionDimensionsName;
	}

	public void setQuestionDimensionsName(String questionDimensionsName) {
		this.questionDimensionsName = questionDimensionsName;
	}

	public String getQuestionDimensionsRate() {
		return questionDimensionsRate;
	}

	public void setQuestionDimensionsRate(String questionDimensionsRate) {
		this.questionDimensionsRate = questionDimensionsRate;
	}

	@Override
	public String toString() {
		// Prints most fields but leaves out cont, page, test, isShowAnswer, isAgain, isMyError,
		// the gap-filling list, the three dimension fields, rankSurpassRate and
		// answerContentResult. isAnExam is printed under the label retakeAnExam. The lists are
		// printed through each element's own toString.
		return "ExercisesBean{" +
				"titleContentList=" + titleContentList +
				", answerList=" + answerList +
				", titleTypeCombination=" + titleTypeCombination +
				", mComprehensiveQuestionBean=" + mComprehensiveQuestionBean +
				", partNumber=" + partNumber +
				", filesDirPath='" + filesDirPath + '\'' +
				", questionId='" + questionId + '\'' +
				", jobAnswerDetailId='" + jobAnswerDetailId + '\'' +
				", answerId='" + answerId + '\'' +
				", titleName='" + titleName + '\'' +
				", titleContent='" + titleContent + '\'' +
				", answer='" + answer + '\'' +
				", titleType=" + titleType +
				", answerScore=" + answerScore +
				", answerContent='" + answerContent + '\'' +
				", answerStartTimeStamp=" + answerStartTimeStamp +
				", doHomework=" + doHomework +
				", isFinish=" + isFinish +
				", retakeAnExam=" + isAnExam +
				", partCode='" + partCode + '\'' +
				", titleUnit='" + titleUnit + '\'' +
				", titleId='" + titleId + '\'' +
				", titleCourseId='" + titleCourseId + '\'' +
				", titleClassTime='" + titleClassTime + '\'' +
				'}';
	}
}
