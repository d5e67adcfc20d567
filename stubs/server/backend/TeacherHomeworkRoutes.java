// Stand-in for the VKID backend (the real server cannot be had here): 老师作业（第 8 部分）：作业列表、布置、批改、自定义练习、测评.
package backend;

/** 老师作业（第 8 部分）：作业列表、布置、批改、自定义练习、测评的接口；在构造函数里用 api.open(...) / api.auth(...) 登记，种子数据用 api.seed("文件名") 并入。 */
class TeacherHomeworkRoutes {
    private final Api api;

    TeacherHomeworkRoutes(Api api) {
        this.api = api;
    }
}
