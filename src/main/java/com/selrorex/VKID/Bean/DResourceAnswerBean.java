/*
 * Carries one answer record for a resource item, together with the course, lesson, class and
 * comment data shown alongside it, as a plain serializable holder with a getter and setter per
 * field. No method computes anything: each getter returns the stored field as is and each setter
 * overwrites it, so values are only as valid as whatever fills them. Records nest through
 * resourceAnswerList, which holds further beans of this same type, so one bean can stand for a
 * group whose members are also answers. Because the class suppresses the serial warning and
 * declares no serialVersionUID, Java derives the stream version from the class shape. Adding,
 * removing or retyping fields therefore makes instances serialized before the change fail to
 * deserialize.
 */
package com.selrorex.VKID.Bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 资源回答实体类
 */
@SuppressWarnings("serial")
public class DResourceAnswerBean implements Serializable{

	//资源社区 - 回答表
	private String id; 
	private String resourceId; // 资源ID
	private String resourceDetailId; // 资源明细ID
	private String resourceCourseId; // 课程ID
	/**
	 * Unit and class time are boxed Integer, so they are null until set, and unboxing either into
	 * an int, for example in a comparison, throws NullPointerException.
	 */
	private Integer resourceUnit; // 单元
	private Integer resourceClassTime; // 课时
	private String userId; // 孩子ID
	private String resourceAnswerContent; // 回答内容
	/**
	 * The status is held as text, so checks must compare strings such as "1" with equals rather
	 * than numbers, and null means no status has been set yet.
	 */
	private String answerStatus; // 0未完成,1,已完成,2待提交,3未批改
	private Date resourceAnswerTime; // 回答时间
	private String resourceAnswerContentResult; // 回答结果(主要用于存储相对文件地址)
	private String resourceAnswerScore; // 回答分数
	private String resourceBankId; // 答题库ID
	private String correctionAnswerAccuracy;//AI纠正后的回答结果
	// 习题信息
	private String resourceJobId;
	/**
	 * Child answers of this same type. The field starts null, so callers must check it before
	 * iterating.
	 */
	private List<DResourceAnswerBean> resourceAnswerList;

	public String getId() {
		return id;
	}
	/**
	 * Setters store the argument without any check, so a null or blank id is accepted and passed
	 * on to whoever reads the bean.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getResourceJobId() {
		return resourceJobId;
	}
	public void setResourceJobId(String resourceJobId) {
		this.resourceJobId = resourceJobId;
	}
	public String getResourceDetailId() {
		return resourceDetailId;
	}
	public void setResourceDetailId(String resourceDetailId) {
		this.resourceDetailId = resourceDetailId;
	}
	public String getResourceBankId() {
		return resourceBankId;
	}
	public void setResourceBankId(String resourceBankId) {
		this.resourceBankId = resourceBankId;
	}
	public String getResourceCourseId() {
		return resourceCourseId;
	}
	public void setResourceCourseId(String resourceCourseId) {
		this.resourceCourseId = resourceCourseId;
	}
	public Integer getResourceUnit() {
		return resourceUnit;
	}
	public void setResourceUnit(Integer resourceUnit) {
		this.resourceUnit = resourceUnit;
	}
	public Integer getResourceClassTime() {
		return resourceClassTime;
	}
	public void setResourceClassTime(Integer resourceClassTime) {
		this.resourceClassTime = resourceClassTime;
	}
	public String getResourceAnswerContent() {
		return resourceAnswerContent;
	}
	public void setResourceAnswerContent(String resourceAnswerContent) {
		this.resourceAnswerContent = resourceAnswerContent;
	}
	/**
	 * Date is mutable and the getter hands back the stored object itself, so a caller that changes
	 * the returned Date also changes this bean's answer time.
	 */
	public Date getResourceAnswerTime() {
		return resourceAnswerTime;
	}
	public void setResourceAnswerTime(Date resourceAnswerTime) {
		this.resourceAnswerTime = resourceAnswerTime;
	}
	public String getResourceAnswerContentResult() {
		return resourceAnswerContentResult;
	}
	public void setResourceAnswerContentResult(String resourceAnswerContentResult) {
		this.resourceAnswerContentResult = resourceAnswerContentResult;
	}
	public String getResourceAnswerScore() {
		return resourceAnswerScore;
	}
	/**
	 * The score is kept as a string, so any arithmetic needs parsing first, and a null or
	 * non-numeric value will fail to parse.
	 */
	public void setResourceAnswerScore(String resourceAnswerScore) {
		this.resourceAnswerScore = resourceAnswerScore;
	}
	public String getResourceState() {
		return resourceState;
	}
	public void setResourceState(String resourceState) {
		this.resourceState = resourceState;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * The type code is stored as text, so a code such as 11 must be compared as the string "11".
	 * It is a separate field from resourceTypeState below.
	 */
	private String resourceState;//资源类型 0视频（媒体资源），1思考题 (文字类回答题（是否正确）),2回答题 (文字类回答题（是否正确）) ,3填空题,4听说读写综合题,5听写题,6听说读写题,7流程(图片多语言),8背诵,9综合实训,10语音评测,11作业(批改),12作业(填空题),13作业(听说读写综合题),14作业(听说读写题),15作业(语音评测),16作业(听写题),17作业(背诵),18作业(综合实训)
	private String type;
	private String practiceFlag;

	private String operationId;//条目id
	private String titleId;//条目详细信息id
	private String jobAnswerId;//条目答案表ID

	private Date operationDate;//添加时间

	private String classId;//班级ID
	private String operationName;//条目名
	private String classHour;//课时
	private String textbook;//教材
	private String courseName;//课程名

	/**
	 * Progress counts are kept as text, as is total further down. Any ratio between them has to be
	 * parsed by the caller first.
	 */
	private String completionProgress;//完成进度数量
	private String customId;//diy内容
	private String isProgress;//是否存在进度
	//----------------------------------------------------------------------------------------

	public String getTeacherCommentText() {
		return teacherCommentText;
	}

	public void setTeacherCommentText(String teacherCommentText) {
		this.teacherCommentText = teacherCommentText;
	}

	public String getTeacherCommentVoice() {
		return teacherCommentVoice;
	}

	public void setTeacherCommentVoice(String teacherCommentVoice) {
		this.teacherCommentVoice = teacherCommentVoice;
	}

	public String getResourceTeacherComment() {
		return resourceTeacherComment;
	}

	public void setResourceTeacherComment(String resourceTeacherComment) {
		this.resourceTeacherComment = resourceTeacherComment;
	}

	public String getRecordFlag() {
		return recordFlag;
	}

	public void setRecordFlag(String recordFlag) {
		this.recordFlag = recordFlag;
	}

	public String getReadFlag() {
		return readFlag;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	private String teacherCommentText;//老师评论
	private String teacherCommentVoice;//老师语音点评，朗读用的
	private String resourceTeacherComment;//资源评论，朗读和回答的评论都用这个。只用来显示，保存时使用里面的
	//如果为111智能点评，0是老师点评，2是两者都使用
	private String recordFlag;//是否有智能点评，0否，1是(朗读使用)
	private String readFlag;//1是朗读,只听一次,2是回答 ，1111只能听一次，4444synthesizesString可重复听


	public String getResourceTypeState() {
		return resourceTypeState;
	}

	public void setResourceTypeState(String resourceTypeState) {
		this.resourceTypeState = resourceTypeState;
	}

	private String resourceTypeState;//资源状态，0回答题的大题，1听说读写的大题，朗读题眼，回答题下

	//私有字段
	private String imageUrl;
	private String resourceName;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	/**
	 * Returns the stored list reference, not a copy, so adding to or removing from the returned
	 * list alters this bean.
	 */
	public List<DResourceAnswerBean> getResourceAnswerList() {
		return resourceAnswerList;
	}

	public void setResourceAnswerList(List<DResourceAnswerBean> resourceAnswerList) {
		this.resourceAnswerList = resourceAnswerList;
	}

	//防重复点击
	private boolean repeatListen=false;

	/**
	 * The field is a primitive boolean, so it is never null and a new bean starts at false. The is
	 * prefix lets bean-style introspection expose it as the property repeatListen.
	 */
	public boolean isRepeatListen() {
		return repeatListen;
	}

	public void setRepeatListen(boolean repeatListen) {
		this.repeatListen = repeatListen;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	private String resourceUrl;//视频地址

	public String getCorrectionAnswerAccuracy() {
		return correctionAnswerAccuracy;
	}

	public void setCorrectionAnswerAccuracy(String correctionAnswerAccuracy) {
		this.correctionAnswerAccuracy = correctionAnswerAccuracy;
	}

	public String getAnswerStatus() {
		return answerStatus;
	}

	public void setAnswerStatus(String answerStatus) {
		this.answerStatus = answerStatus;
	}

	public String getOperationId() {
		return operationId;
	}

	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	public String getTitleId() {
		return titleId;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public String getJobAnswerId() {
		return jobAnswerId;
	}

	public void setJobAnswerId(String jobAnswerId) {
		this.jobAnswerId = jobAnswerId;
	}

	public Date getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(Date operationDate) {
		this.operationDate = operationDate;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getClassHour() {
		return classHour;
	}

	public void setClassHour(String classHour) {
		this.classHour = classHour;
	}

	public String getTextbook() {
		return textbook;
	}

	public void setTextbook(String textbook) {
		this.textbook = textbook;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCompletionProgress() {
		return completionProgress;
	}

	public void setCompletionProgress(String completionProgress) {
		this.completionProgress = completionProgress;
	}

	public String getCustomId() {
		return customId;
	}

	public void setCustomId(String customId) {
		this.customId = customId;
	}

	public String getIsProgress() {
		return isProgress;
	}

	public void setIsProgress(String isProgress) {
		this.isProgress = isProgress;
	}

	/**
	 * Total is a count held as text. It has no initializer and stays null until set.
	 */
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	//总个数
	private String total;

	public String getResourceTitle() {
		return resourceTitle;
	}

	public void setResourceTitle(String resourceTitle) {
		this.resourceTitle = resourceTitle;
	}

	private String resourceTitle;//题目

	public String getFirstAnswerAccuracy() {
		return firstAnswerAccuracy;
	}

	public void setFirstAnswerAccuracy(String firstAnswerAccuracy) {
		this.firstAnswerAccuracy = firstAnswerAccuracy;
	}

	private String firstAnswerAccuracy;

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}


}
