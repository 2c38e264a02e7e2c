/*
 * Collects the upload limits and image-category names for topology background images, editor
 * images and map files, together with the dotted error keys for uploads, icons, ArcGIS settings
 * and parameter checks. The numbers cap each kind of file at 100 background images, 200 editor
 * images and 10 map files. The three DB_ strings name the image categories.
 */
package com.huawei.cloudsop.topo.constants;

/**
 * Descriptor: 背景图片相关常量
 *
 */
public interface NodeImageConstant {

    /**
     * 上传背景图片上限
     */
    int MAX_BACKGD_IMAGE = 100;


    // 上传编辑器保存图片上限
    int MAX_TOPO_EDIT = 200;

    // 上传地图文件上限
    int MAX_MAP_FILE = 10;
    /**
     * 拓扑的全局图片
     */
    String DB_GLOBAL_IMAGE = "systembackgroundImage";

    /**
     * 拓扑的层级图片
     */
    String DB_SUBNET_IMAGE = "layerbackgroundImage";

    /**
     * 拓扑编辑器保存图片
     */
    String DB_TOPO_EDITOR = "topoEditorImage";

    /**
     * Error key for an upload that fails because the target folder does not exist.
     */
    String ERROR_FILEUPLOAD = "oms.topo.setimagestyle.uploadfilefailed.foldernoexist";

    /**
     * 地图文件上传-不支持的文件类型
     */
    String ERROR_MAP_FILE_UPLOAD_UNSUPPORTED_TYPE = "oms.topo.gis.switch.upload.file.validator.type";

    /**
     * 地图文件上传-不符合的文件名称
     */
    String ERROR_FILE_NAME = "oms.topo.gis.switch.upload.file.validator.name";

    /**
     * 背景图片已存在
     */
    String ERROR_FILEEXIST = "oms.topo.setimagestyle.uploadfilefailed.alreadyexist";

    /**
     * 地图文件已存在-上传重复文件
     */
    String ERROR_MAP_FILEEXIST = "oms.topo.gis.switch.upload.already.exist";

    /**
     * 非法的地图文件  文件大小超出限制
     */
    String ERROR_FILE_UPLOAD_INVALID_SIZE = "oms.topo.gis.switch.upload.desc";

    /**
     * 非法的地图文件  文件格式校验失败
     */
    String ERROR_FILEUPLOAD_INVALIDCONTENT = "oms.topo.node.image.setimagestyle.import.image.errorformat";

    /**
     * 非法图片  分辨率过高
     */
    String ERROR_FILE_UPLOAD_INVALID_RESOLUTION = "oms.topo.topoedit.image.resolution.invalid";


    /**
     * Exceed-limit keys; the 100 and 200 in two names match MAX_BACKGD_IMAGE and MAX_TOPO_EDIT, so
     * changing either limit leaves the matching name and key unchanged.
     */
    String EXCEED_MAX_NUMBER = "oms.topo.uploadFile.outSize";
    String EXCEED_MAX_LIMIT_100 = "oms.topo.uploadFile.out100Size";
    String EXCEED_MAX_LIMIT_200 = "oms.topo.uploadFile.out200Size";

    /**
     * A dotted name for the network background image, not an error key.
     */
    String NETWORK_BACKGROUNDIMAGE_NAME = "com.huawei.oms.topo.network.background";


    /**
     * topo增加图标
     */
    String ERROR_UPLOAD_ICON = "oms.topo.selectimage.uploadError";
    /**
     * Icon upload error keys for an icon that already exists and for an invalid size.
     */
    String ERROR_UPLOAD_ICON_ALREADY_EXIST = "oms.topo.selectimage.uploadfilefailed.alreadyexist";
    String ERROR_UPLOAD_ICON_SIZE_INVALID = "oms.topo.setimagestyle.uploadfilefailed.invalidsize";


    /**
     * topo删除图标
     */
    String ERROR_DELETE_ICON_NOT_EXIST = "oms.topo.delete.image.error.not.exist";
    /**
     * Icon delete error key for an icon still in use; the line above covers an icon that does not
     * exist.
     */
    String ERROR_DELETE_ICON_IS_USING = "oms.topo.delete.image.error.is.using";

    /**
     * 配置ArcGIS后端校验
     */
    String ERROR_SAVE_ARC_GIS = "oms.topo.arcGis.save.failed";

    /**
     * 配置ArcGIS后端校验
     */
    String ERROR_ADD_ARC_GIS = "oms.topo.arcGis.add.failed";

    /**
     * 配置ArcGIS后端校验
     */
    String ERROR_SET_ARC_GIS = "oms.topo.arcGis.set.failed";

    /**
     * gis回调传参校验
     */
    String PARAMETER_CHECK_ERROR = "oms.huawei.topo.parameter_check_error";

    /**
     * 上传背景图片-不符合的图片像素大小
     */
    String ERROR_FILE_UPLOAD_IMAGE_INVALID_RESOLUTION = "oms.topo.node.image.setimagestyle.import.image.resolution.error";

    /**
     * 上传背景图片-不支持的图片格式
     */
    String ERROR_FILE_UPLOAD_UNSUPPORTED_TYPE = "oms.topo.background.upload.file.type.unsupport";
}
