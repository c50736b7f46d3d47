package com.belsavo.siji.net;

/**
 * Endpoint paths passed to HttpRequest as the request address. Interface fields are implicitly
 * public static final, so these are compile-time constants. None starts with a slash. The sign-in,
 * code and registration calls use rider_login, while signed-in rider calls use rider.
 */
public interface HttpUtils {
    // 验证码
    String yanzhengma = "rider_login/send";
    // 发送验证码
    String fasong = "rider/sendCode";
    // 验证
    String fasong_yanzheng = "rider/checkCode";
    // 登录
    String denglu = "rider_login/logon";
    // 修改密码
    String xiugai_mima = "rider_login/changePassword";
    // 注册
    String zhuce = "rider_login/register";

    // 详情
    String qishou_info = "rider/getRiderDetail";
    // 图片上传
    String shangchuan = "upload/uploadImg";
    // 修改骑手
    String siji_xiugai = "rider/editRider";
    // 行驶证/驾驶证修改
    String jiashizheng_xiugai = "rider/editDriversLicense";
    // 车辆修改
    String cheliang_xiugai = "rider/editVehicle";
    // 更改密码 已登录
    String mima_xiugai = "rider/changePassword";
    // 修改手机号
    String shoujihao_xiugai = "rider/changeMobile";
    // 入驻
    String ruzhu = "rider/addRider";
    // 折线
    String zhexian = "rider/line";

    // 车型
    String chexing = "index/carModel";
    // 车牌
    String chepai = "index/licensePlate";
    // 仓库
    String cangku = "rider/warehouses";
    // 车长
    String chechang = "index/vehicleCommander";

    // 退出
    String zhuxiao = "rider/logOut";
    // 分析数据
    String fenxi_shuju = "rider/analysis";
    // 是否上岗、休息
    String shanggang_xiuxi = "rider/onDuty";
    // 订单列表
    String dingdan_liebiao = "rider/orders";
    // 订单详情
    String dingdan_info = "rider/orderDetail";
    // 接单
    String jiedan_xinxi = "rider/receivingOrders";
    // 取货
    String quhuo = "rider/confirmPickup";
    // 送达
    String songda = "rider/confirmArrival";
    // 消息
    String xiaoxi = "rider/message";
    // 全部已读
    String yidu = "rider/allRead";
    // 消息详情
    String xiaoxi_info = "rider/messageDetail";

    // 关于我们
    String guanyu = "rider/aboutUs";
    // 反馈
    String fankui = "rider/feedback";
    // 帮助
    String bangzhu = "rider/help";
    // 帮助详情
    String bangzhu_info = "rider/help_detail";

    // 协议
    String xieyi = "index/agreement_rider";

    // 更新
    String gengxin = "index/apk";

}
